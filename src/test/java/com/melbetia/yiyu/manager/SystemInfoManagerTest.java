/*
 * Works on the SystemInfoManager singleton's message set and its message file once the launch
 * fetch has loaded three messages. The first test marks one message read and drops another,
 * fetches again, then checks both the merged set and the saved file. The second test writes an
 * empty file and a truncated file and checks that the loaded set survives. Each test restores the
 * file state it changed before it ends.
 */
package com.melbetia.yiyu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melbetia.yiyu.AppTestBase;
import com.melbetia.yiyu.data.MessageData;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Messages fetched again from the server merge into the stored ones, keeping what was read. */
public class SystemInfoManagerTest extends AppTestBase {

    @Test
    public void fetchedMessagesKeepTheStoredReadFlag() {
        SystemInfoManager manager = SystemInfoManager.getInstance();
        waitFor(() -> manager.getMessages().size() == 3); // the start's fetch
        List<Boolean> flags = new ArrayList<>();
        // The original read flags are recorded in set order and restored at the end, since the
        // merged set is written to the message file.
        manager.getMessages().forEach(m -> flags.add(m.isReaded()));
        MessageData read = manager.getMessages().first();
        read.setReaded(true);
        // pollLast removes the last message, so the refetch has to add it back.
        MessageData gone = manager.getMessages().pollLast();
        manager.getMessageFromNet();
        waitFor(() -> manager.getMessages().size() == 3);
        // The stored instance is kept rather than replaced by the fetched copy, which is why its
        // read flag survives.
        assertSame(read, manager.getMessages().first());
        assertTrue(read.isReaded());
        assertEquals(gone.getMessageTitle(), manager.getMessages().last().getMessageTitle());
        // Reloading from the file shows that the merge was written there too.
        manager.initMessageFromFile(); // the merged set was saved
        assertTrue(manager.getMessages().first().isReaded());
        manager.getMessages().forEach(m -> m.setReaded(flags.remove(0)));
        manager.writeMessageToFile();
    }

    @Test
    public void anEmptyOrCutMessageFileLeavesTheMessages() throws Exception {
        SystemInfoManager manager = SystemInfoManager.getInstance();
        waitFor(() -> manager.getMessages().size() == 3);
        // The file path is a private static field, so it is read by reflection.
        Field path = SystemInfoManager.class.getDeclaredField("MESSAGE_FILE_PATH");
        path.setAccessible(true);
        Path file = Paths.get((String) path.get(null));
        byte[] saved = Files.readAllBytes(file);
        // One empty file and one holding the first half of the saved bytes; neither may change the
        // three loaded messages.
        for (byte[] content : new byte[][]{new byte[0], Arrays.copyOf(saved, saved.length / 2)}) {
            Files.write(file, content);
            manager.initMessageFromFile();
            assertEquals(3, manager.getMessages().size());
        }
        Files.write(file, saved);
    }
}
