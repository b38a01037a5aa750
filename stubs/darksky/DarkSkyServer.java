// Stand-in for the Dark Sky forecast API, which is gone: a small HTTP server on this machine that
// answers GET /forecast/{key}/{lat},{long}[,{time}] with a forecast computed from the request, and
// with Dark Sky's error shape ({"code":…,"error":"…"}) for an empty key or bad coordinates.
package darksky;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class DarkSkyServer {
    private final HttpServer server;

    /** Starts serving on the loopback address; port 0 takes a free port. */
    public DarkSkyServer(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /** The base URL to give the app as the system property weather.api.url. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/", -1);
        String body;
        int status = 200;
        if (!"GET".equals(exchange.getRequestMethod()) || path.length != 4 || !"forecast".equals(path[1])) {
            status = 404;
            body = error(status, "Not Found");
        } else if (path[2].isEmpty()) {
            status = 403;
            body = error(status, "permission denied");
        } else {
            // Query parameters such as units are ignored and temperatures stay in Celsius, whereas
            // Dark Sky defaulted to Fahrenheit and also sent hourly and daily blocks.
            body = forecast(path[3]);
            if (body == null) {
                status = 400;
                body = error(status, "The given location (or time) is invalid.");
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(int code, String message) {
        return "{\"code\":" + code + ",\"error\":\"" + message + "\"}";
    }

    /** The reply for "lat,long[,time]", or null when those are not a place and time. */
    static String forecast(String request) {
        String[] parts = request.split(",", -1);
        double latitude;
        double longitude;
        long time;
        try {
            if (parts.length < 2 || parts.length > 3) {
                return null;
            }
            latitude = Double.parseDouble(parts[0]);
            longitude = Double.parseDouble(parts[1]);
            time = parts.length == 3 ? Long.parseLong(parts[2]) : System.currentTimeMillis() / 1000;
        } catch (NumberFormatException e) {
            return null;
        }
        if (!(Math.abs(latitude) <= 90) || !(Math.abs(longitude) <= 180)) {
            return null;
        }
        // Whole hours east of Greenwich; the Etc zones count the other way round.
        long offset = Math.round(longitude / 15);
        // Dark Sky gave the place's IANA zone name here; this stub gives only fixed Etc/GMT
        // offsets.
        String timezone = offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset);
        double solarHour = Math.floorMod(time, 86400L) / 3600.0 + longitude / 15;
        // 30 °C at the equator down to -15 °C at the poles, warmest at 15:00 local solar time.
        double temperature = 30 - Math.abs(latitude) / 2 + 6 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        temperature = Math.round(temperature * 100) / 100.0;
        String summary;
        String icon;
        if (temperature < 0) {
            summary = "Snow";
            icon = "snow";
        } else if (temperature < 10) {
            summary = "Overcast";
            icon = "cloudy";
        } else if (temperature < 20) {
            summary = "Partly Cloudy";
            icon = "partly-cloudy-day";
        } else {
            summary = "Clear";
            icon = "clear-day";
        }
        return String.format(Locale.ROOT, "{\"latitude\":%s,\"longitude\":%s,\"timezone\":\"%s\",\"offset\":%d,"
                        + "\"currently\":{\"time\":%d,\"summary\":\"%s\",\"icon\":\"%s\",\"temperature\":%s}}",
                latitude, longitude, timezone, offset, time, summary, icon, temperature);
    }
}
