/*
 * One bold medium system font and its line height, shared by screens.
 */
package unnamed;

import javax.microedition.lcdui.Font;

final class Fonts
{
	static final Font menuFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	static final int fontHeight = menuFont.getHeight();
}
