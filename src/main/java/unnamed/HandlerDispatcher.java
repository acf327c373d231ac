/*
 * Routes handlers and tasks through one shared HandlerQueue, using insertion-ordered sets so that
 * a repeated handler or task is ignored when add returns false. register binds a new handler and
 * triggers processing. The two enqueue methods schedule each task at most once, and start begins a
 * dispatch by choosing the next handler and publishing the result. This class never removes
 * entries from handlers or pending.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Dispatches events to registered handlers. */
public final class HandlerDispatcher {
    public final DispatcherOwner owner;
    public final HandlerQueue queue = new HandlerQueue();
    public final LinkedHashSet handlers = new LinkedHashSet<>();
    public final LinkedHashSet pending = new LinkedHashSet<>();

    public HandlerDispatcher(DispatcherOwner owner) {
        this.owner = owner;
    }

    /** Registers a handler with the given dispatcher. */
    public static final void register(
            HandlerDispatcher dispatcher,
            DispatchHandler handler) {
        if (dispatcher.handlers.add(handler)) {
            HandlerQueue handlerQueue = dispatcher.queue;
            handlerQueue.getClass();
            // A handler already bound to another dispatcher goes to Checks.requireUnregistered
            // instead of being queued and bound here.
            if (handler.dispatcher == null) {
                // The newest registration goes to the head of the queue's entries, and it is bound
                // before processing runs.
                handlerQueue.entries.addFirst(handler);
                handler.dispatcher = dispatcher;
                handlerQueue.process();
            } else {
                Checks.requireUnregistered(handler, "' is already registered with a dispatcher", "Handler '");
            }
        }
    }

    /** Enqueues a new task. */
    public final void enqueue(final DispatchTask task) {
        if (pending.add(task)) {
            // Plain tasks use -1, which lies outside the 0–1 range that enqueueWithPriority
            // accepts.
            queue.schedule(this, task, -1);
        }
    }

    /** Enqueues a new task with priority 0 or 1. */
    public final void enqueueWithPriority(
            final PriorityTask task,
            final int priority) {
        // For example, priority 2 reaches Assertions.fail with a message built from the value, and
        // the task is not added to pending.
        if (priority != 1 && priority != 0) {
            Assertions.fail(
                    Hashing.concat(priority, "Unsupported priority value: ")
            );
        } else if (pending.add(task)) {
            queue.schedule(this, task, priority);
        }
    }

    /** Starts dispatching the given event. */
    public final void start(
            final DispatchTask task,
            final DispatchResult result) {
        HandlerQueue handlerQueue = queue;
        handlerQueue.getClass();
        // Acts only while the queue's current priority is 0. It then takes the handler for -1 and
        // records that handler, priority -1 and the task as current.
        if (handlerQueue.currentPriority == 0) {
            DispatchHandler nextHandler = handlerQueue.nextHandler(-1);
            handlerQueue.current = nextHandler;
            handlerQueue.currentPriority = -1;
            handlerQueue.currentTask = task;
            // With a null result, the current handler and task stay recorded, but nothing is
            // delivered or published.
            if (result == null) {
                return;
            }
            if (nextHandler != null) {
                nextHandler.deliver(result);
            }
            // The ResultHolder is published even when no next handler was found.
            handlerQueue
                    .results
                    .setValue(new ResultHolder(result));
        }
    }
}
