/*
 * Process-wide singleton buffer of strings guarded by one lock and two conditions. Producers call
 * put, which blocks while 5000 items are held. A consumer calls takeAll, which blocks until at
 * least one item exists, then drains all items at once and wakes one blocked producer.
 */
package com.fenvezo.union.util;

import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WriteQueue {
    private static WriteQueue instance = new WriteQueue();

    private LinkedList<String> cachedItems = new LinkedList<>();
    private Lock lock;
    private Condition notFull;
    private Condition notEmpty;

    private WriteQueue() {
        lock = new ReentrantLock();
        notFull = lock.newCondition();
        notEmpty = lock.newCondition();
    }

    public static WriteQueue getQueue() {
        return instance;
    }

    public boolean isCacheListNull(){
        // Reads the list without taking the lock, so the answer is only a snapshot.
        if(cachedItems == null || cachedItems.size() == 0){
            return true;
        }else{
            return false;
        }
    }

    public void put(String x) {
        lock.lock();
        try {
            // Capacity is 5000 items; the loop checks the size again after each wakeup before
            // adding.
            while (cachedItems.size() == 5000)
                notFull.await();
            // addFirst puts the newest item at the head, so the list from takeAll runs from newest
            // to oldest.
            cachedItems.addFirst(x);
            notEmpty.signal();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    public LinkedList<String> takeAll() {
        LinkedList<String> result = new LinkedList<>();
        lock.lock();
        try {
            while (cachedItems.size() == 0)
                notEmpty.await();
            // Copies and then clears while holding the lock, so the caller gets its own list and
            // no item is returned twice.
            result.addAll(cachedItems);
            cachedItems.clear();
            notFull.signal();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return result;
    }
}
