package app.task;

/** A fixed list of start-up tasks: read one by position, or post them all to their handlers. */
public interface TaskProvider {
    Object get(int position);

    void postAll();
}
