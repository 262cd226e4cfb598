package com.quametix.notificationpush.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs push jobs one at a time on the main looper, lowest priority number first and in enqueue
 * order within a priority. enqueue adds a task and posts the runner only when none is pending.
 * runNextTask polls one task, runs it and reposts itself: five seconds after a job reports it
 * showed something, immediately otherwise. This continues until the queue empties and the
 * scheduled flag clears.
 */
final class TaskQueue {
    static final int PRIORITY_IMMEDIATE = 0;
    static final int PRIORITY_NORMAL = 1;
    static final int PRIORITY_DEFERRED = 2;
    static final int PRIORITY_IDLE = 3;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicLong sequence = new AtomicLong();
    private static final PriorityQueue<PendingTask> taskQueue = new PriorityQueue<>();
    /**
     * Guarded by the taskQueue lock. It is true while a runner is posted or running, so a single
     * chain drains the queue.
     */
    private static boolean scheduled;

    private static void runNextTask() {
        PendingTask task;
        synchronized (taskQueue) {
            task = taskQueue.poll();
            if (task == null) {
                scheduled = false;
                return;
            }
        }

        boolean shown = false;
        try {
            shown = task.job.run();
        } catch (RuntimeException taskFailure) {
            taskFailure.printStackTrace();
        }

        mainHandler.postDelayed(TaskQueue::runNextTask,
            shown ? PushConstants.FIVE_SECONDS_MS : 0L);
    }

    static void enqueue(int priority, Job job) {
        synchronized (taskQueue) {
            taskQueue.add(new PendingTask(priority, sequence.getAndIncrement(), job));
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        mainHandler.post(TaskQueue::runNextTask);
    }

    /**
     * Equals PRIORITY_DEFERRED, so tasks at both levels are ordered only by enqueue sequence.
     */
    static final int PRIORITY_BACKGROUND = 2;

    interface Job {
        boolean run();
    }

    private static final class PendingTask implements Comparable<PendingTask> {
        final int priority;
        final long sequence;
        final Job job;

        PendingTask(int priority, long sequence, Job job) {
            this.priority = priority;
            this.sequence = sequence;
            this.job = job;
        }

        @Override
        public int compareTo(PendingTask other) {
            int byPriority = Integer.compare(priority, other.priority);
            // Sequence breaks ties, so two normal tasks numbered 4 and 7 run 4 first.
            return byPriority == 0 ? Long.compare(sequence, other.sequence) : byPriority;
        }
    }
}
