package com.kyle.rxutil2.task.base;

/**
 * A task that is handed its input when it runs. Run it with TaskRunner.execute.
 */
public abstract class InputTask<T> {
    private final T input;

    public InputTask(T input) {
        this.input = input;
    }

    public T getInput() {
        return input;
    }

    public abstract void run(T input);
}
