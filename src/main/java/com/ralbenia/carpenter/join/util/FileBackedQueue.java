/*
 * Concrete spilling queue whose values, when read back from the spill file, are built by
 * reflection from the class passed to the constructor.
 */
package com.ralbenia.carpenter.join.util;

import java.io.IOException;

import org.apache.hadoop.io.Writable;

public class FileBackedQueue<E extends Writable> extends AbstractFileBackedQueue<E> {

    private Class<E> valueClass;

    public FileBackedQueue(int maxBufferSize, String filename, Class<E> valueClass)
            throws IOException {
        super(maxBufferSize, filename);

        this.valueClass = valueClass;
    }

    @Override
    protected E newValueInstance() {
        try {
            // This needs an accessible no-argument constructor on valueClass.
            return valueClass.newInstance();
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }

        return null;
    }
}
