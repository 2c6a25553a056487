/*
 * Runs the game's main menu: a loading frame, a column of image buttons, a quit prompt, and an
 * embedded GameView. The inherited state field picks what drawScreen paints and how keys are read:
 * 0 loading, 1 menu, 2 quit prompt, 3 GameView. loadImages must run before the menu is painted.
 * drawScreen records each button's centre so handlePointer can hit-test taps. Key and pointer
 * input both end in activateSelection, which either shows another screen or changes state.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScreen extends Screen
{
	private Image backgroundImage;
	private Image buttonImage;
	/**
	 * Static, so the highlighted entry carries over when a new MenuScreen is built.
	 */
	private static int selectedIndex;
	/**
	 * Filled by drawScreen in state 1 and read by handlePointer, so taps only hit once the menu
	 * has been painted.
	 */
	private int [] [] buttonCentres = new int[6][2];
	private GameView subScreen;
	private String []
		menuLabels
		= {
			"Chơi nhanh",
			"Giới thiệu",
			"X\u00f3a l\u01b0u tr\u01b0\u0303",
			"Survial",
			"Thoát"};
	public MenuScreen (boolean fresh) {
		if (!fresh) timeout = 1000;
		GameState.pendingSave = null;
	}

	final void drawScreen (Graphics graphics) {
		try {
			switch (state)
			{
				case 0:
				{
					// Draw loading screen
					graphics.setColor(0x000000);
					graphics.fillRect(0, 0, 240, 320);
					graphics.setColor(0xffffff);
					// Anchor 17 is HCENTER|TOP, centring the text horizontally on x.
					graphics.drawString("gamesite.example...", 120, 160, 17);
					break;
				}

				case 1:
				{
					// Draw menu screen
					graphics.setColor(0x48b8d2);
					graphics.fillRect(0, 0, 240, 320);
					// Anchor 3 is HCENTER|VCENTER, so the image is centred on the 240x320 canvas.
					graphics.drawImage(backgroundImage, 120, 160, 3);
					graphics.setFont(Fonts.menuFont);
					int y = 100;
					for (int i=0; i<menuLabels.length; i++)
					{
						// Places each button's right edge at x 230; a 100-pixel-wide button is
						// centred at 180 and spans 130 to 230.
						int x = 230 - buttonImage.getWidth() / 2;
						// The button's top sits at y. With a 40-pixel button, centres fall at 120,
						// 165, 210 and so on, because y grows by the height plus 5.
						int buttonY = y + buttonImage.getHeight() / 2;
						graphics.drawImage(buttonImage, x, buttonY, 3);
						buttonCentres[i][0] = x;
						buttonCentres[i][1] = buttonY;
						int textY = buttonY - Fonts.fontHeight / 2;
						graphics.setColor(0x000000);
						// The black copy, offset by one pixel, acts as a shadow under the coloured
						// label drawn next.
						graphics.drawString(menuLabels[i], x+1, textY+1, 17);
						if(selectedIndex == i) graphics.setColor(0xff0000);
						else graphics.setColor(0x6cd425);
						graphics.drawString(menuLabels[i], x, textY, 17);
						y += buttonImage.getHeight() + 5;
					}
					break;
				}

				case 2:
				{
					// Quit confirmation
					graphics.setColor(0x000000);
					graphics.fillRect(0, 0, 240, 320);
					graphics.setColor(0xffffff);
					graphics.drawString("B\u1ea1n \u0111ang chu\u00e2\u0309n bi\u0323 tho\u00e1t kho\u0309i game ?", 120, 160, 17);
					// Anchors 36 (LEFT|BOTTOM) and 40 (RIGHT|BOTTOM) pin the two answers to the
					// bottom corners, by the soft keys that handleKey reads as -6 and -7.
					graphics.drawString("Có", 0, 320, 36);
					graphics.drawString("Không", 240, 320, 40);
					break;
				}

				case 3:
					subScreen.drawScreen(graphics);
					break;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	final boolean handleKey (int keyCode) {
		switch (state)
		{
			case 3:
					// The GameView's return value is ignored; this method always reports the key
					// as handled.
					subScreen.handleKey(keyCode);
				break;

			default:
				switch (keyCode)
				{
					case -2:
						// Wraps from the last entry back to 0.
						selectedIndex = (selectedIndex + 1) % menuLabels.length;
						break;

					case -1:
						// Adding the count before the modulo keeps the result non-negative: with 5
						// entries, from 0, (0 + 5 - 1) % 5 gives 4 rather than -1.
						selectedIndex = (selectedIndex + menuLabels.length - 1) % menuLabels.length;
						break;

					case -7:
						// "No" in the quit dialog returns to the menu
						if (state == 2)
						{
							state = 1;
						}
						break;

					case -6:
						// "Yes" in the quit dialog exits the game
						if (state == 2)
						{
							MainCanvas.instance.midlet.notifyDestroyed();
						}
						break;

					case -5:
						// Activation only works in state 1, so the select key does nothing on the
						// loading frame or the quit prompt.
						if (state == 1) activateSelection();
						break;
				}
		}
		return true;
	}

	public final void activateSelection() {
		switch (selectedIndex)
		{
			case 0: // "Quick play"
			{
				int level = GameState.getLevel();
				LevelScreen levelScreen = new LevelScreen(level);
				MainCanvas.instance.show(levelScreen);
				return;
			}

			case 1: // "About Game"
			{
				MessageScreen messageScreen = new MessageScreen("Cha\u0300o m\u01b0\u0300ng ba\u0323n \u0111\u00ea\u0301n v\u01a1\u0301i gamesite.example \n\nTi\u00eau di\u00ea\u0323t Zombies phi\u00ean ba\u0309n \u0111\u01b0\u01a1\u0323c vi\u00ea\u0323t ho\u0301a b\u01a1\u0309i translator01 va\u0300 crack by gamesite.example", "");
				MainCanvas.instance.show(messageScreen);
				return;
			}

			case 2: // "Reset Game"
			{
				GameState.clearProgress();
				MessageScreen messageScreen = new MessageScreen("X\u00f3a mo\u0323i ti\u00ea\u0301n \u0111\u00f4\u0323",  "Ca\u0301c ti\u00ea\u0301n \u0111\u00f4\u0323 \u0111\u00e3 \u0111\u01b0\u01a1\u0323c x\u00f3a !");
				MainCanvas.instance.show(messageScreen);
				return;
			}

			case 3:
			{
					if (!SaveSlots.isSlotUsed(0, 2, 0))
					{
						// The GameView is drawn and given keys through this screen in state 3, not
						// shown through MainCanvas.
						subScreen = new GameView(this, 0, 0);
						state = 3;
					}
					else
					{
						LevelScreen levelScreen = new LevelScreen(99);
						MainCanvas.instance.show(levelScreen);
					}
			}
			return;


			case 4: // "Quit Game"
				// Only switches to the prompt; the exit itself waits for -6 in handleKey.
				state = 2;
				break;
		}
	}

	final boolean handlePointer (int x, int y) {
		if (state != 1) return true;
		int itemWidth = buttonImage.getWidth();
		int itemHeight = buttonImage.getHeight();
		for (int i=0; i<menuLabels.length; i++)
		{
			// The hit box is rebuilt from the stored centre minus half the button size. The first
			// matching entry wins.
			if (GraphicsUtil.inRect(x, y, buttonCentres[i][0] - itemWidth / 2, buttonCentres[i][1] - itemHeight / 2, itemWidth, itemHeight))
			{
				selectedIndex = i;
				// The state is 1 here, so this goes on to activateSelection.
				handleKey(-5);
				return true;
			}
		}
		return true;
	}

	final void onHide() {}

	final void loadImages()
	{
		// Forces a paint of the current frame, such as the loading text in state 0, before the
		// blocking image loads below.
		MainCanvas.instance.repaint();
		MainCanvas.instance.serviceRepaints();

		try
		{
			backgroundImage = GraphicsUtil.loadImage("/spl_bg.png");
			buttonImage = GraphicsUtil.loadImage("/spl_menubg.png");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		state = 1;
	}

	final void releaseImages()
	{
		// Drawing in state 1 and handlePointer both read buttonImage, so loadImages must run again
		// before the menu is used.
		buttonImage = null;
		backgroundImage = null;
	}
}
