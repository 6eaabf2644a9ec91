package com.ralbenia.carpenter.join.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import org.apache.hadoop.io.Writable;

/**
 * A value queue that use buffer to store data while not over the given maximum
 * capacity, but spill them into file when number of values in buffer exceed the
 * given maximum capacity.
 * 
 * <p>
 * This queue is not thread safe at all.
 * </p>
 * 
 * <p>
 * This queue do not support <tt>null</tt> and <tt>iterator</tt>.
 * </p>
 */
public abstract class AbstractFileBackedQueue<E extends Writable> extends AbstractQueue<E> {

    private int maxBufferSize;
    private RandomAccessFile backedFile;

    private Queue<E> buffer = new LinkedList<E>();
    private long backedFileReadPos = 0;
    /**
     * Reads and appends share one file pointer; true means it was last left at the read position,
     * not the end.
     */
    private boolean isbackedFileLastOpRead = false;
    private int size;
    private int backedItemCount;

    /**
     * The file is created if absent and opened read-write; any bytes already in it are not counted
     * as queued items.
     */
    public AbstractFileBackedQueue(int maxBufferSize, String filename) throws IOException {
        if (maxBufferSize <= 0)
            throw new IllegalArgumentException("buffer size must be greater than 0");

        this.maxBufferSize = maxBufferSize;
        File f = new File(filename);
        if (!f.exists()) {
            f.createNewFile();
        }
        backedFile = new RandomAccessFile(filename, "rw");
    }

    @Override
    public boolean offer(E e) {
        // once anything is spilled, later items must go to the file too to keep FIFO order
        if (backedItemCount > 0 || buffer.size() >= maxBufferSize) {
            // A refill left the pointer mid-file, so move it to the end before appending.
            if (isbackedFileLastOpRead) {
                try {
                    backedFile.seek(backedFile.length());
                } catch (IOException e1) {
                    throw new RuntimeException(e1);
                }
                isbackedFileLastOpRead = false;
            }
            try {
                e.write(backedFile);
            } catch (IOException e1) {
                throw new RuntimeException(e1);
            }
            backedItemCount++;
        } else {
            buffer.offer(e);
        }

        size++;
        return true;
    }

    @Override
    public E poll() {
        if (size == 0)
            return null;

        // The buffer holds the oldest items; the file is consulted only once the buffer is empty.
        E e = buffer.poll();
        if (e == null) {
            try {
                loadItemFromBackedFile();
            } catch (IOException e1) {
                throw new RuntimeException(e1);
            }
            e = buffer.poll();
        }

        size = e != null ? size - 1 : size;
        return e;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E peek() {
        if (size == 0)
            return null;

        E e = buffer.peek();
        if (e == null) {
            try {
                loadItemFromBackedFile();
            } catch (IOException e1) {
                throw new RuntimeException(e1);
            }
            e = buffer.peek();
        }

        return e;
    }

    /**
     * Also truncates the backing file, dropping spilled items along with buffered ones.
     */
    @Override
    public void clear() {
        try {
            resetBackedFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        buffer.clear();
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    public int getMaxBufferSize() {
        return maxBufferSize;
    }

    /**
     * Refills the in-memory buffer with as many spilled items as fit, and
     * truncates the file once it has been fully consumed.
     */
    private boolean loadItemFromBackedFile() throws IOException {
        // After an append the pointer is at the end, so go back to where the next unread item
        // starts.
        if (!isbackedFileLastOpRead)
            backedFile.seek(backedFileReadPos);

        // Load as many spilled items as free slots allow, e.g. maxBufferSize 4, one buffered, ten
        // spilled: read three.
        int count = Math.min(maxBufferSize - buffer.size(), backedItemCount);
        E newValue = null;
        for (int i = 0; i < count; i++) {
            newValue = newValueInstance();

            newValue.readFields(backedFile);
            buffer.offer(newValue);
            backedItemCount -= 1;
        }

        // Once every spilled item is back in memory the file is truncated, so it grows only while
        // items are spilled.
        if (count >= 0 && backedItemCount == 0) {
            resetBackedFile();
        } else {
            backedFileReadPos = backedFile.getFilePointer();
            isbackedFileLastOpRead = true;
        }

        return true;
    }

    private void resetBackedFile() throws IOException {
        backedFile.setLength(0);
        backedFile.seek(0);
        backedFileReadPos = 0;
        backedItemCount = 0;
        isbackedFileLastOpRead = false;
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    /**
     * Must return a new object each time, since every item read from the file fills its own
     * instance.
     */
    abstract protected E newValueInstance();

}
