/*
 * Tracks which slots, keyed by three numbers, have been used. A slot counts as used once a record
 * store named after it exists, and marking creates one holding an empty record.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

final class SaveSlots
{
	private static String storeName (int a, int b, int c)
	{
		return "slot" + a + "_" + b + "_" + c;
	}

	static boolean isSlotUsed (int a, int b, int c)
	{
		try
		{
			RecordStore.openRecordStore(storeName(a, b, c), false).closeRecordStore();
			return true;
		}
		catch (Exception e)
		{
			// Only a save creates the store
			return false;
		}
	}

	static void markSlotUsed (int a, int b, int c)
	{
		GameState.save(storeName(a, b, c), new byte[0]);
	}
}
