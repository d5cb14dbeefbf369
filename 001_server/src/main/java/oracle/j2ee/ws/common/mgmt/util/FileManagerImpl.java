/*
 * Looks after one file through the work scheduler: every second it compares the file's time of
 * last change and length with those last seen and, when they differ, tells the listeners. The
 * values are taken again when this manager closes a stream it wrote, so its own writes are not
 * reported as changes. Reading, writing and checking lock this manager.
 */
package oracle.j2ee.ws.common.mgmt.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileManagerImpl implements FileManager {

    static final long CHECK_PERIOD = 1000;

    private final File file;
    private final List listeners = new CopyOnWriteArrayList();
    private Closeable stream;
    private boolean writing;
    private String seen;

    public FileManagerImpl(File file, WorkScheduler workScheduler) {
        this.file = file;
        this.seen = stamp();
        workScheduler.schedule(new Runnable() {
            public void run() {
                checkFile();
            }
        }, CHECK_PERIOD);
    }

    private String stamp() {
        return file.exists() + ":" + file.lastModified() + ":" + file.length();
    }

    synchronized void checkFile() {
        // a file this manager has open is not looked at: it may be half written
        if (stream != null) {
            return;
        }
        String now = stamp();
        if (!now.equals(seen)) {
            seen = now;
            for (int i = 0; i < listeners.size(); i++) {
                ((FileListener) listeners.get(i)).fileChanged();
            }
        }
    }

    public void addFileListener(FileListener listener) {
        listeners.add(listener);
    }

    public boolean fileExists() {
        return file.exists();
    }

    public synchronized InputStream readFile() throws IOException {
        InputStream in = new FileInputStream(file);
        stream = in;
        writing = false;
        return in;
    }

    public synchronized OutputStream writeFile() throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        stream = out;
        writing = true;
        return out;
    }

    public synchronized void closeFile() throws IOException {
        if (stream != null) {
            Closeable s = stream;
            stream = null;
            s.close();
            if (writing) {
                seen = stamp();
            }
        }
    }
}
