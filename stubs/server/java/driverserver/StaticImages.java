/*
 * The app's server stand-in: the pictures the seed data names (banners, menu icons, adverts,
 * avatars) under "static/<name>.png", drawn here as small plain PNGs, one colour per name.
 */
package driverserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class StaticImages {

    private StaticImages() {
    }

    static byte[] png(String name) throws IOException {
        if (!name.toLowerCase().endsWith(".png")) {
            return null;
        }
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
