// Stands in for com.google.android.gms.tasks.OnSuccessListener under its renamed name, extending it.
package c.c.a.a.h;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g_2<T> extends OnSuccessListener<T> {
}
