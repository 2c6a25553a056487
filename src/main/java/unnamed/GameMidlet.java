/*
 * Starts the game once: a full-screen canvas becomes the display's content and opens on the menu,
 * while pause and destroy do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet
{
	protected final void startApp ()
	{
		// Called again after each pause
		if (MainCanvas.instance != null) return;
		Display.getDisplay(this).setCurrent(new MainCanvas(this));
		// Relies on the canvas constructor just above having set instance.
		MainCanvas.instance.show(new MenuScreen(true));
	}

	protected final void pauseApp () {}

	protected final void destroyApp (boolean unconditional) {}
}
