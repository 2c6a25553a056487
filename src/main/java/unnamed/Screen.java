package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen
{
	// Each screen numbers its own states
	int state;
	// Milliseconds to wait before loadImages
	int timeout;

	abstract void drawScreen (Graphics graphics);

	abstract boolean handleKey (int keyCode);

	abstract boolean handlePointer (int x, int y);

	abstract void onHide ();

	abstract void loadImages ();

	abstract void releaseImages ();
}
