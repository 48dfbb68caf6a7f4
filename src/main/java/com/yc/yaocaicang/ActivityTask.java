/*
 * Keeps the app's open screens in order on a stack owned by App, so one place can find the front
 * screen, check whether a context is still open, or finish many at once. BaseActivity pushes each
 * activity in onCreate and removes it in onDestroy, so the top of the stack is the most recently
 * created live activity. The finishing methods cast every entry to Activity, so only activities
 * should be pushed.
 */
package com.yc.yaocaicang;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

public class ActivityTask {

    private static ActivityTask instance;
    private ActivityTask() {
    }
    
    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static ActivityTask getInstance() {
        if (instance == null) {
            synchronized (ActivityTask.class) {
                if (instance == null) {
                    instance = new ActivityTask();
                }
            }
        }
        
        return instance;
    }

    public void addContextStack(Context context) {
        Stack<Context> contextStack = App.getApplication().getContextStack();
        if (contextStack == null) {
            contextStack = new Stack<>();
        }

        // Moving an existing entry to the top, instead of pushing it twice, keeps each context in
        // the stack only once.
        if (contextStack.contains(context)) {
            contextStack.remove(context);
        }
        
        contextStack.push(context);
    }

    // Remove this context
    public void removeContext(Context context) {
        Stack<Context> contextStack = App.getApplication().getContextStack();
        synchronized (contextStack) {
            if (contextStack.contains(context)) {
                contextStack.remove(context);
            }
        }
    }
    
    // get top context
    public Context getTopContext() {
        Stack<Context> contextStack = App.getApplication().getContextStack();
        synchronized (contextStack) {
            if (!contextStack.isEmpty()) {
                // Stack extends Vector, so lastElement is the top entry, the same one peek would
                // return.
                return contextStack.lastElement();
            }

            return null;
        }
    }

    // finish all
    public void clearApp() {
        Stack<Context> contextStack = App.getApplication().getContextStack();
        synchronized (contextStack) {
            // Each pass peeks, finishes and then pops, so the stack shrinks by one entry until it
            // is empty.
            while (contextStack.size() > 0) {
                Activity activity = (Activity) contextStack.peek();
                activity.finish();
                contextStack.pop();
            }
        }
    }
    
    // Finish all other activity except the indicated
    public void clearAppExcept(Class clazz) {
        Stack<Context> contextStack = App.getApplication().getContextStack();
        synchronized (contextStack) {
            while (contextStack.size() > 0) {
                Activity activity = (Activity) contextStack.peek();
                // Compares exact runtime classes, so a subclass of clazz does not stop the loop.
                // Entries below the first match stay open, and if nothing matches, every activity
                // is finished.
                if (activity.getClass() == clazz) {
                    break;
                }

                activity.finish();
                contextStack.remove(activity);
            }
        }
    }

    // Looks up the bottom activity but does not finish it
    public void finishLoadingActivity() {
        Stack<Context> contextStack = App.getApplication().getContextStack();
        synchronized (contextStack) {
            if (contextStack.size() > 0) {
                Activity activity = (Activity) contextStack.get(0);
            }
        }
    }
    
    public boolean isActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        
        Stack<Context> contextStack = App.getApplication().getContextStack();
        // A context counts as valid only between its push and its removal.
        return contextStack.contains(context);
    }
}
