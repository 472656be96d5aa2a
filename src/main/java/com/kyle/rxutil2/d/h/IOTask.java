package com.kyle.rxutil2.d.h;

/**
 * A task with an input: work turns the input into a result off the main thread, onResult receives the
 * result on the main thread. Run it with com.kyle.rxutil2.d.RxJavaUtils.runTask.
 */
public abstract class IOTask<I, O> {
    private final I input;

    public IOTask(I input) {
        this.input = input;
    }

    public I getInput() {
        return input;
    }

    public abstract O work(I input);

    public abstract void onResult(O output);
}
