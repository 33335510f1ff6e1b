package stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: the placeholder images (icons, banners, logos) it serves.
 * /img/RRGGBB.png is a 64x64 square of that colour, /img/RRGGBB_WxH.png a W x H one.
 */
final class Png {
    private static final Pattern NAME = Pattern.compile("([0-9a-fA-F]{6})(?:_(\\d{1,4})x(\\d{1,4}))?\\.png");
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Png() {
    }

    /** The PNG for a file name under /img/, or null when the name is not of that form. */
    static byte[] forName(String name) throws IOException {
        Matcher m = NAME.matcher(name);
        if (!m.matches()) {
            return null;
        }
        int w = m.group(2) == null ? 64 : Integer.parseInt(m.group(2));
        int h = m.group(3) == null ? 64 : Integer.parseInt(m.group(3));
        if (w < 1 || h < 1 || w > 2000 || h > 2000) {
            return null;
        }
        byte[] cached = CACHE.get(name);
        if (cached != null) {
            return cached;
        }
        int rgb = Integer.parseInt(m.group(1), 16);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        byte[] bytes = out.toByteArray();
        CACHE.put(name, bytes);
        return bytes;
    }
}
