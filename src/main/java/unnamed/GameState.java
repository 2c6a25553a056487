package unnamed;

import javax.microedition.rms.RecordStore;

final class GameState
{
	private static final String STORE = "level";
	// A save not yet written; the menu drops it
	static byte[] pendingSave;

	static int getLevel ()
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(STORE, false);
			int level = Integer.parseInt(new String(store.getRecord(1)));
			store.closeRecordStore();
			return level;
		}
		catch (Exception e)
		{
			// Nothing saved yet
			return 1;
		}
	}

	static void setLevel (int level)
	{
		clearProgress();
		save(STORE, Integer.toString(level).getBytes());
	}

	// Creates the store with this record as its first
	static void save (String name, byte[] record)
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(name, true);
			store.addRecord(record, 0, record.length);
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	static void clearProgress ()
	{
		try
		{
			RecordStore.deleteRecordStore(STORE);
		}
		catch (Exception e)
		{
			// Nothing was saved
		}
	}
}
