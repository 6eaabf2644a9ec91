/*
 * Fixed-capacity FIFO held in an array, where offer refuses instead of overwriting once full, and
 * poll and peek return null when empty.
 */
package com.ralbenia.carpenter.join.util;

public class RingBuffer<E> {

    /**
     * readIndex marks the oldest item and writeIndex the next free slot; both are equal when empty
     * and also when full, so size tells the two apart.
     */
    private int readIndex = 0, writeIndex = 0;
    private int size = 0;
    private E[] buffer;

    @SuppressWarnings("unchecked")
    public RingBuffer(int capacity) {
        buffer = (E[]) new Object[capacity];
    }

    public boolean offer(E e) {
        if (!isFull()) {
            buffer[writeIndex] = e;
            // With capacity 3, a writeIndex of 2 wraps to 0.
            writeIndex = (writeIndex + 1) % buffer.length;
            size++;
            return true;
        } else
            return false;
    }

    public E poll() {
        E e = peek();

        if (e != null) {
            readIndex = (readIndex + 1) % buffer.length;
            size--;
        }

        return e;
    }

    public E peek() {
        if (!isEmpty())
            return buffer[readIndex];
        else
            return null;
    }

    public int size() {
        return size;
    }

    public int capacity() {
        return buffer.length;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isFull() {
        return size == buffer.length;
    }

}
