/*
 * Replaces the correction server behind correct.CorrectApi (oralCorrect, restorePaper), which can't
 * be had here. A plain program on the JDK's HttpServer, run on this machine:
 *
 *     java stubs/server/CorrectServer.java [port]          (port: 8765, as R.string.correct_server_url)
 *
 * With a second argument "--until-stdin-closes" it stops when its standard input ends (the tests
 * start it so, and it goes away with them).
 *
 * POST /oralCorrect  {"img_base64": "..."}: reads the text lines of the image and their boxes with
 *     tesseract (Debian's tesseract-ocr, run as a process), checks each arithmetic line by computing
 *     it and answers one item per sum, other lines left out:
 *     {"is_right", "word", "pos": [TL, TR, BR, BL as x,y], "type"}.
 * POST /restorePaper {"img_base64": "..."}: turns the coloured pixels (pen marks) white, keeps black
 *     and grey, stores the page and answers {"path": "http://<this server>/restored/<name>.png"}.
 * GET  /restored/<name>.png: the stored page.
 * Both take the image upright as a viewer shows it (a JPEG's EXIF orientation applied), and answer
 * in those pixels. Every answer is the envelope {"code", "message", "result"}; code 200 is success.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CorrectServer {

    static final int SUCCESS = 200;
    static final int BAD_REQUEST = 400;
    static final int SERVER_ERROR = 500;
    /** a pixel whose channels differ by this much or more is coloured */
    static final int COLOUR_SPREAD = 40;

    private final Path store;

    CorrectServer(Path store) {
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        CorrectServer app = new CorrectServer(Files.createTempDirectory("correct-server"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oralCorrect", ex -> app.post(ex, true));
        server.createContext("/restorePaper", ex -> app.post(ex, false));
        server.createContext("/restored/", app::restored);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("correction server on http://127.0.0.1:" + port + "/");
        if (args.length > 1 && "--until-stdin-closes".equals(args[1])) {
            System.in.transferTo(OutputStream.nullOutputStream());
            System.exit(0);
        }
    }

    private void post(HttpExchange ex, boolean oral) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                answer(ex, 405, envelope(BAD_REQUEST, "POST only", "null"));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String base64 = jsonString(body, "img_base64");
            if (base64 == null) {
                answer(ex, 200, envelope(BAD_REQUEST, "img_base64 missing", "null"));
                return;
            }
            BufferedImage image;
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(base64);
                image = ImageIO.read(new ByteArrayInputStream(bytes));
                if (image != null) image = upright(image, exifOrientation(bytes));
            } catch (IllegalArgumentException | IOException e) {
                image = null;
            }
            if (image == null) {
                answer(ex, 200, envelope(BAD_REQUEST, "img_base64 is not an image", "null"));
                return;
            }
            String result = oral ? oralCorrect(image) : restorePaper(image, ex);
            answer(ex, 200, envelope(SUCCESS, "success", result));
        } catch (Exception e) {
            answer(ex, 200, envelope(SERVER_ERROR, String.valueOf(e.getMessage()), "null"));
        }
    }

    // ---- oralCorrect --------------------------------------------------------------------------

    /** One line of text as tesseract read it, with the box around its words. */
    static final class Line {
        final StringBuilder text = new StringBuilder();
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;

        void add(String word, int l, int t, int w, int h) {
            if (text.length() > 0) text.append(' ');
            text.append(word);
            left = Math.min(left, l);
            top = Math.min(top, t);
            right = Math.max(right, l + w);
            bottom = Math.max(bottom, t + h);
        }
    }

    private String oralCorrect(BufferedImage image) throws IOException, InterruptedException {
        StringBuilder items = new StringBuilder("[");
        for (Line line : readLines(image)) {
            String word = line.text.toString();
            Boolean right = checkArithmetic(word);
            if (right == null) continue;
            if (items.length() > 1) items.append(',');
            items.append("{\"is_right\":").append(right)
                    .append(",\"word\":").append(quote(word))
                    .append(",\"pos\":[")
                    .append(line.left).append(',').append(line.top).append(',')
                    .append(line.right).append(',').append(line.top).append(',')
                    .append(line.right).append(',').append(line.bottom).append(',')
                    .append(line.left).append(',').append(line.bottom).append(']')
                    .append(",\"type\":\"oral\"")
                    .append('}');
        }
        return items.append(']').toString();
    }

    /**
     * Runs `tesseract <png> <base> --psm 6 tsv makebox` on the digits and + - = x alone (read with
     * letters too, a leading 7 comes back as /), and joins its words into lines (block, paragraph,
     * line). The eng data has no ÷ and reads it as +: a + whose middle column crosses three separate
     * strokes (dot, bar, dot) is ÷.
     */
    static List<Line> readLines(BufferedImage image) throws IOException, InterruptedException {
        Path dir = Files.createTempDirectory("ocr");
        Path png = dir.resolve("page.png");
        try {
            BufferedImage page = toRgb(image);
            ImageIO.write(page, "png", png.toFile());
            Process p = new ProcessBuilder("tesseract", png.toString(), dir.resolve("page").toString(),
                    "--psm", "6", "-c", "tessedit_char_whitelist=0123456789+-=x", "tsv", "makebox")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("tesseract failed");
            }
            // the middles of the + characters (box: char left bottom right top page, y from the bottom)
            List<Point> pluses = new ArrayList<>();
            for (String box : Files.readAllLines(dir.resolve("page.box"))) {
                String[] b = box.split(" ");
                if (b.length < 6 || !"+".equals(b[0])) continue;
                pluses.add(new Point((Integer.parseInt(b[1]) + Integer.parseInt(b[3])) / 2,
                        page.getHeight() - (Integer.parseInt(b[2]) + Integer.parseInt(b[4])) / 2));
            }
            Map<String, Line> lines = new LinkedHashMap<>();
            for (String row : Files.readAllLines(dir.resolve("page.tsv"))) {
                // level page block par line word left top width height conf text
                String[] c = row.split("\t", -1);
                if (c.length < 12 || !"5".equals(c[0]) || c[11].isBlank()) continue;
                int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
                int width = Integer.parseInt(c[8]), height = Integer.parseInt(c[9]);
                StringBuilder word = new StringBuilder(c[11].trim());
                int plus = 0;
                for (Point at : pluses) {
                    if (at.x < left || at.x >= left + width || at.y < top || at.y >= top + height) continue;
                    plus = word.indexOf("+", plus);
                    if (plus < 0) break;
                    if (strokesAcross(page, at.x, top, top + height) >= 3) word.setCharAt(plus, '÷');
                    plus++;
                }
                lines.computeIfAbsent(c[2] + "." + c[3] + "." + c[4], k -> new Line())
                        .add(word.toString(), left, top, width, height);
            }
            return new ArrayList<>(lines.values());
        } finally {
            try (var files = Files.list(dir)) {
                for (Path f : files.toList()) Files.delete(f);
            }
            Files.delete(dir);
        }
    }

    /** How many separate dark runs the column x crosses between top and bottom. */
    static int strokesAcross(BufferedImage page, int x, int top, int bottom) {
        int runs = 0;
        boolean dark = false;
        for (int y = top; y < bottom; y++) {
            int rgb = page.getRGB(x, y);
            boolean d = ((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff) < 3 * 128;
            if (d && !dark) runs++;
            dark = d;
        }
        return runs;
    }

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern SUM = Pattern.compile("(\\d+(?:\\.\\d+)?(?:[-+*/]\\d+(?:\\.\\d+)?)+)=(\\d+(?:\\.\\d+)?)");

    /**
     * True or false for a line "a op b ... = c" (op + - × ÷, as OCR may spell them), null for a line
     * that is no such sum.
     */
    static Boolean checkArithmetic(String line) {
        String s = line.replaceAll("\\s+", "")
                .replaceAll("[xX×*]", "*").replaceAll("[÷:/]", "/")
                .replaceAll("[—–−_]", "-");
        Matcher m = SUM.matcher(s);
        if (!m.matches()) return null;
        double expected = Double.parseDouble(m.group(2));
        // the left side: × and ÷ first, then + and - from left to right
        String expr = m.group(1);
        Matcher n = NUMBER.matcher(expr);
        double total = 0, term = 0;
        char addOp = '+';
        int at = 0;
        while (n.find(at)) {
            double value = Double.parseDouble(n.group());
            char before = n.start() == 0 ? '+' : expr.charAt(n.start() - 1);
            if (n.start() == 0 || before == '+' || before == '-') {
                total += addOp == '+' ? term : -term;
                addOp = before;
                term = value;
            } else if (before == '*') {
                term *= value;
            } else {
                if (value == 0) return false;
                term /= value;
            }
            at = n.end();
        }
        total += addOp == '+' ? term : -term;
        return Math.abs(total - expected) < 1e-9;
    }

    // ---- restorePaper -------------------------------------------------------------------------

    private String restorePaper(BufferedImage image, HttpExchange ex) throws IOException {
        BufferedImage page = toRgb(image);
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                int rgb = page.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) >= COLOUR_SPREAD) {
                    page.setRGB(x, y, 0xffffff);
                }
            }
        }
        String name = UUID.randomUUID() + ".png";
        ImageIO.write(page, "png", store.resolve(name).toFile());
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "{\"path\":" + quote("http://" + host + "/restored/" + name) + "}";
    }

    private void restored(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/restored/".length());
        Path file = store.resolve(name).normalize();
        if (!"GET".equals(ex.getRequestMethod()) || name.contains("/") || !file.startsWith(store)
                || !Files.isRegularFile(file)) {
            answer(ex, 404, envelope(404, "not found", "null"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        byte[] bytes = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    static BufferedImage toRgb(BufferedImage image) {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = rgb.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, rgb.getWidth(), rgb.getHeight());
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return rgb;
    }

    /**
     * The EXIF orientation of a JPEG (1 when it has none): a camera stores the pixels as the sensor
     * saw them and says in this tag how to turn them, and the app shows them turned.
     */
    static int exifOrientation(byte[] jpeg) {
        if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) return 1;
        int at = 2;
        while (at + 4 <= jpeg.length && (jpeg[at] & 0xff) == 0xff) {
            int marker = jpeg[at + 1] & 0xff;
            int length = ((jpeg[at + 2] & 0xff) << 8) | (jpeg[at + 3] & 0xff);
            if (marker == 0xda) break;
            int tiff = at + 10;
            if (marker == 0xe1 && tiff + 8 <= jpeg.length
                    && new String(jpeg, at + 4, 4, StandardCharsets.ISO_8859_1).equals("Exif")) {
                boolean little = jpeg[tiff] == 'I';
                int ifd = tiff + readInt(jpeg, tiff + 4, 4, little);
                int entries = readInt(jpeg, ifd, 2, little);
                for (int i = 0; i < entries && ifd + 14 + 12 * i <= jpeg.length; i++) {
                    int entry = ifd + 2 + 12 * i;
                    if (readInt(jpeg, entry, 2, little) == 0x0112) return readInt(jpeg, entry + 8, 2, little);
                }
                return 1;
            }
            at += 2 + length;
        }
        return 1;
    }

    private static int readInt(byte[] b, int at, int size, boolean little) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            value |= (b[at + (little ? i : size - 1 - i)] & 0xff) << (8 * i);
        }
        return value;
    }

    /** The image turned as its EXIF orientation says (3: half a turn, 6: clockwise, 8: anticlockwise). */
    static BufferedImage upright(BufferedImage image, int orientation) {
        if (orientation != 3 && orientation != 6 && orientation != 8) return image;
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage turned = new BufferedImage(orientation == 3 ? w : h, orientation == 3 ? h : w,
                BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                if (orientation == 3) turned.setRGB(w - 1 - x, h - 1 - y, rgb);
                else if (orientation == 6) turned.setRGB(h - 1 - y, x, rgb);
                else turned.setRGB(y, w - 1 - x, rgb);
            }
        }
        return turned;
    }

    static String envelope(int code, String message, String resultJson) {
        return "{\"code\":" + code + ",\"message\":" + quote(message) + ",\"result\":" + resultJson + "}";
    }

    private static void answer(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    /** The string value of a top-level key of a JSON object, or null. */
    static String jsonString(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"").matcher(json);
        if (!m.find()) return null;
        StringBuilder b = new StringBuilder();
        for (int i = m.end(); i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') return b.toString();
            if (c == '\\' && i + 1 < json.length()) {
                char e = json.charAt(++i);
                switch (e) {
                    case 'u': b.append((char) Integer.parseInt(json.substring(i + 1, i + 5), 16)); i += 4; break;
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    default: b.append(e);
                }
            } else {
                b.append(c);
            }
        }
        return null;
    }
}
