/*
 * A black screen showing a title and text in white, word-wrapped and centred, where any key or tap
 * opens a fresh menu unless a subclass overrides handleKey.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class MessageScreen extends Screen
{
	// Both strings, broken at spaces and newlines into lines that fit the screen
	final Vector lines = new Vector();

	public MessageScreen (String title, String text)
	{
		wrap(title);
		wrap(text);
	}

	private void wrap (String text)
	{
		// The added newline makes the loop flush the last line.
		text += "\n";
		int start = 0;
		int space = 0;
		for (int end = 0; end < text.length(); end++)
		{
			char c = text.charAt(end);
			if (c != ' ' && c != '\n') continue;
			// Past the width, the line ends at the space before this word
			if (Fonts.menuFont.substringWidth(text, start, end - start) > 236 && space > start)
			{
				lines.addElement(text.substring(start, space));
				start = space + 1;
			}
			if (c == '\n')
			{
				lines.addElement(text.substring(start, end));
				start = end + 1;
			}
			// The latest break is kept so an overlong line can end there. A first word wider than
			// the limit has no earlier break and stays whole.
			space = end;
		}
	}

	final void drawScreen (Graphics graphics)
	{
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, 240, 320);
		graphics.setColor(0xffffff);
		graphics.setFont(Fonts.menuFont);
		for (int i = 0; i < lines.size(); i++)
		{
			// Anchor 17 is TOP|HCENTER, so each line is centred on x 120, one font height below
			// the last.
			graphics.drawString((String) lines.elementAt(i), 120, 5 + i * Fonts.fontHeight, 17);
		}
	}

	boolean handleKey (int keyCode)
	{
		MainCanvas.instance.show(new MenuScreen(false));
		return true;
	}

	final boolean handlePointer (int x, int y)
	{
		// A tap acts as key -5.
		return handleKey(-5);
	}

	final void onHide () {}

	final void loadImages () {}

	final void releaseImages () {}
}
