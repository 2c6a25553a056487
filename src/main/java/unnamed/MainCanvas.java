/*
 * A full-screen canvas that holds one current Screen and passes it paints, keys and taps,
 * repainting only when a handler returns true. show hides the old screen and releases its images.
 * A background thread then waits the new screen's timeout, loads its images and repaints.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class MainCanvas extends Canvas
{
	static MainCanvas instance;
	final MIDlet midlet;
	Screen current;

	MainCanvas (MIDlet midlet)
	{
		this.midlet = midlet;
		instance = this;
		setFullScreenMode(true);
	}

	final void show (final Screen screen)
	{
		if (current != null)
		{
			current.onHide();
			current.releaseImages();
		}
		// Swapped before loading, so any paint in the meantime draws the new screen without its
		// images.
		current = screen;
		// Loading blocks, so it runs off the event thread
		new Thread()
		{
			public void run ()
			{
				try
				{
					Thread.sleep(screen.timeout);
				}
				catch (InterruptedException e)
				{
				}
				screen.loadImages();
				repaint();
			}
		}.start();
	}

	protected final void paint (Graphics graphics)
	{
		current.drawScreen(graphics);
	}

	protected final void keyPressed (int keyCode)
	{
		if (current.handleKey(keyCode)) repaint();
	}

	protected final void pointerPressed (int x, int y)
	{
		if (current.handlePointer(x, y)) repaint();
	}
}
