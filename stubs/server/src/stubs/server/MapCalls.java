// Stands in for the map tile servers the app's map types name (OSM or the firm's own `{zoom}/{x}/{y}.png`,
// 2GIS `tiles?x=&y=&z=`): plain 256-pixel tiles, one solid colour each, a checkerboard by tile number.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/** `/tiles/...` (CONTRACT.md, "Map tiles"). */
final class MapCalls {
    private static final Pattern PATH = Pattern.compile("/tiles/(\\d+)/(\\d+)/(\\d+)\\.png");
    private static final Pattern QUERY = Pattern.compile("x=(\\d+)&y=(\\d+)&z=(\\d+)");

    private MapCalls() {
    }

    static void tile(HttpExchange exchange) throws IOException {
        try (exchange) {
            Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
            String query = exchange.getRequestURI().getRawQuery();
            Matcher byQuery = QUERY.matcher(query == null ? "" : query);
            long x, y;
            if (path.matches()) {
                x = Long.parseLong(path.group(2));
                y = Long.parseLong(path.group(3));
            } else if (byQuery.find()) {
                x = Long.parseLong(byQuery.group(1));
                y = Long.parseLong(byQuery.group(2));
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            // Unlike OSM or 2GIS tile servers, which return rendered map imagery for the zoom
            // level, this stub ignores the zoom and paints one flat colour chosen by whether x
            // plus y is even.
            BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
            var g = image.createGraphics();
            g.setColor((x + y) % 2 == 0 ? new Color(0xE8E4D8) : new Color(0xD4E6C3));
            g.fillRect(0, 0, 256, 256);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        }
    }
}
