/*
 * Keeps one process-wide IMjStrategy, chosen from the MjMsg flavour checks when first needed and
 * then handed to every later caller. The other methods look up a strategy by its numeric type or
 * test which flavour is active, and both go through that cached choice.
 */
package com.prinetra.university.common_work.mj.mjStrategy.factory;

import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.mj.mjStrategy.BaokaoOnlineMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.BkdxMainMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.CuccMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.GkjMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.GkzyzsMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.IMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.ZjMjStrategy;

/**
 * Picks the strategy (addresses and product choices) of the product flavour that MjMsg names,
 * once, and hands out the same one afterwards.
 */
public class MjStrategyFactory {

    private static final MjStrategyFactory INSTANCE = new MjStrategyFactory();

    /**
     * Null until the first get(); it is written only inside the synchronized get, so concurrent
     * first calls build a single instance.
     */
    private IMjStrategy strategy;

    public static MjStrategyFactory getInstance() {
        return INSTANCE;
    }

    public synchronized IMjStrategy get() {
        if (strategy == null) {
            // Checked in this order and the first true one wins; when none is true,
            // BkdxMainMjStrategy is used.
            if (MjMsg.isGkzyzs()) {
                strategy = new GkzyzsMjStrategy();
            } else if (MjMsg.isZj()) {
                strategy = new ZjMjStrategy();
            } else if (MjMsg.isGkj()) {
                strategy = new GkjMjStrategy();
            } else if (MjMsg.isCuccMj()) {
                strategy = new CuccMjStrategy();
            } else if (MjMsg.isMjBaokao()) {
                strategy = new BaokaoOnlineMjStrategy();
            } else {
                strategy = new BkdxMainMjStrategy();
            }
        }
        return strategy;
    }

    /** The strategy of the flavour numbered mjtype (IMjStrategy.getType), as a module's BuildConfig gives it. */
    public IMjStrategy get(int mjtype) {
        // The active strategy comes first, so when mjtype equals its type the cached instance is
        // returned; any other listed type gets a newly built strategy, and a type that none of
        // them has falls back to the active one.
        IMjStrategy[] strategies = {get(), new BkdxMainMjStrategy(), new GkzyzsMjStrategy(), new ZjMjStrategy(),
                new GkjMjStrategy(), new CuccMjStrategy(), new BaokaoOnlineMjStrategy()};
        for (IMjStrategy strategy : strategies) {
            if (strategy.getType() == mjtype) {
                return strategy;
            }
        }
        return get();
    }

    /** The volunteer-filling assistant flavour (Gkzyzs). */
    public boolean isGkzytbzs() {
        return get() instanceof GkzyzsMjStrategy;
    }
}
