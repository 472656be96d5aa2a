package com.kyle.rxutil2.d.h;

/**
 * A task with an input: b turns the input into a result off the main thread, a receives the
 * result on the main thread. Run it with com.kyle.rxutil2.d.b_2.r.
 */
public abstract class a_2<I, O> {
    private final I input;

    public a_2(I input) {
        this.input = input;
    }

    public I getInput() {
        return input;
    }

    public abstract O b(I input);

    public abstract void a(O output);
}
