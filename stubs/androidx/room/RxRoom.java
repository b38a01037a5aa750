// Stand-in for androidx.room.RxRoom of room-rxjava2, which is not served: createFlowable only,
// built on room-runtime's InvalidationTracker.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Emits the query's result at once and again whenever one of the tables changes; stops
     * observing the tables when cancelled. The queries run on the database's executor.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        return Flowable.<T>create(source -> {
            FlowableEmitter<T> emitter = source.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emit(emitter, callable);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emit(emitter, callable);
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()));
    }

    private static <T> void emit(FlowableEmitter<T> emitter, Callable<T> callable) {
        if (emitter.isCancelled()) {
            return;
        }
        try {
            // A null result ends the stream with an error here; the real RxRoom skips it.
            emitter.onNext(callable.call());
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
