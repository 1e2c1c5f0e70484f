/*
 * Stand-in for the app's feed server, which can't be had here. It serves, on 127.0.0.1, the RSS 2.0
 * category feed of the weekly palapala posts that FeedActivity reads, and each post's image.
 * It holds twelve posts, one image each, posted in sign order (Mesha first) and listed newest
 * first; each image is a solid placeholder PNG in its sign's colour.
 * Start: java -cp target/classes feedserver.FeedServer [port], then run the app with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=port.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

public class FeedServer {

    private static final String FEED_PATH = "/appsadmin/appsfeed/category/palapala/";
    private static final String IMAGE_PATH = "/appsadmin/appsfeed/images/";
    private static final String[] SIGNS = {"Mesha", "Vrushabha", "Mithuna", "Kataka", "Sinha", "Kanya",
            "Thula", "Vrushrika", "Dhanu", "Makara", "Kumba", "Meena"};

    private final HttpServer server;
    private final ZonedDateTime firstPosted = ZonedDateTime.now().minusDays(7);

    public FeedServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(FEED_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String host = exchange.getRequestHeaders().getFirst("Host");
                send(exchange, 200, "application/rss+xml; charset=UTF-8", feed(host).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext(IMAGE_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring(IMAGE_PATH.length());
                for (int sign = 0; sign < SIGNS.length; sign++) {
                    if (name.equals(SIGNS[sign].toLowerCase() + ".png")) {
                        send(exchange, 200, "image/png", image(sign));
                        return;
                    }
                }
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The colour of sign's image, sign 0 (Mesha) to 11 (Meena), as an ARGB int.
     */
    public static int colourOf(int sign) {
        return Color.HSBtoRGB(sign / 12f, 0.7f, 0.8f);
    }

    private String feed(String host) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n"
                + "<channel>\n<title>palapala</title>\n<link>http://" + host + "/appsadmin/appsfeed</link>\n"
                + "<description>Weekly palapala</description>\n");
        for (int sign = SIGNS.length - 1; sign >= 0; sign--) {
            String image = "http://" + host + IMAGE_PATH + SIGNS[sign].toLowerCase() + ".png";
            xml.append("<item>\n<title>").append(SIGNS[sign]).append("</title>\n")
                    .append("<link>http://").append(host).append("/appsadmin/appsfeed/?p=").append(sign + 1).append("</link>\n")
                    .append("<pubDate>").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(firstPosted.plusMinutes(sign)))
                    .append("</pubDate>\n<description><![CDATA[").append(SIGNS[sign]).append(" weekly palapala]]></description>\n")
                    .append("<content:encoded><![CDATA[<p><img src=\"").append(image).append("\" alt=\"")
                    .append(SIGNS[sign]).append("\" /></p>]]></content:encoded>\n</item>\n");
        }
        return xml.append("</channel>\n</rss>\n").toString();
    }

    private static byte[] image(int sign) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, colourOf(sign));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        FeedServer feedServer = new FeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Feed stand-in on 127.0.0.1:" + feedServer.getPort());
    }
}
