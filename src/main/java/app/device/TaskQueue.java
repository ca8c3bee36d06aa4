/*
 * Holds runnable tasks that are each bound to a handler. create builds a queue with one
 * DeviceIdTask on the given handler, and postAll posts every task to its own handler. get returns
 * an empty string for a position that is out of range.
 */
package app.device;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

import app.task.TaskProvider;

public final class TaskQueue implements TaskProvider {
	public ArrayList tasks;

	public static TaskQueue create(Handler handler) {
		TaskQueue taskQueue = new TaskQueue();
		taskQueue.tasks = new ArrayList(3);
		DeviceIdTask deviceIdTask = new DeviceIdTask();
		deviceIdTask.handler = handler;
		taskQueue.tasks.add(deviceIdTask);
		return taskQueue;
	}

	public Object get(int position) {
		if ((position >= 0) && (position < this.tasks.size())) return this.tasks.get(position);
		return "";
	}

	public void postAll() {
		Iterator iterator = this.tasks.iterator();
		while (iterator.hasNext()) {
			// The cast sits outside the try, so any element that is not a DeviceIdTask throws
			// ClassCastException out of postAll instead of being skipped.
			DeviceIdTask mTask = (DeviceIdTask) iterator.next();
			try {
				mTask.handler.post(mTask);
			} catch (Throwable ignored) {
			}
		}
	}

	public TaskQueue(ArrayList tasks) {
		this.tasks = tasks;
	}

	public TaskQueue() {
	}
}
