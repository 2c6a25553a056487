/*
 * A point-in-rectangle hit test and image loading from a resource path.
 */
package unnamed;

import java.io.IOException;
import javax.microedition.lcdui.Image;

final class GraphicsUtil
{
	static boolean inRect (int px, int py, int x, int y, int width, int height)
	{
		// Far edges are excluded: with x 0 and width 10, 9 hits and 10 does not.
		return px >= x && py >= y && px < x + width && py < y + height;
	}

	static Image loadImage (String path) throws IOException
	{
		return Image.createImage(path);
	}
}
