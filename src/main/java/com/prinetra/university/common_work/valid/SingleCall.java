/*
 * Keeps a registry of named validation chains, each holding callbacks that run only after every
 * queued condition is satisfied. Callers add callbacks first, since adding one empties the chain,
 * then add conditions, then call proceed. proceed performs the first unsatisfied condition and
 * returns. That condition's own completion handler later calls proceedAll, which re-runs proceed
 * on every registered instance. Instances live in one static ConcurrentHashMap keyed by id, and an
 * instance built with a FragmentManager removes itself from that map when its page resumes after a
 * pause.
 */
package com.prinetra.university.common_work.valid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prinetra.university.common_work.util.fragment.FragmentListener;
import com.prinetra.university.common_work.util.fragment.HttpStateFragment;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 展示  一次Activity生命周期  需要满足的条件用这个方法
 */
public class SingleCall {
    //用于activity生命周期内使用
    private static final String DEFAULT_ID = "defaultId";

    //责任链节点
    private ValidChain chain = new ValidChain();

    /**
     * @param fm 非空时监听页面生命周期，页面暂停后再恢复即移除该实例
     */
    public SingleCall(FragmentManager fm) {
        // The anonymous listener keeps isGone per instance. Once the page has paused, every later
        // resume removes this instance from the registry, so the next getOrCreate with the same id
        // builds a fresh, empty chain.
        if (fm != null) {
            HttpStateFragment.obtain(fm).setListener(new FragmentListener() {
                //fragment不可见
                private boolean isGone = false;

                @Override
                public void onFragmentPause(Fragment f) {
                    isGone = true;
                }

                @Override
                public void onFragmentResume(Fragment f) {
                    if (isGone) {
                        remove(SingleCall.this);
                    }
                }

                @Override
                public void onDestroy(Fragment f) {

                }
            });
        }
    }

    /**
     * 对所有实例调用proceed
     */
    public static void proceedAll() {
        // ConcurrentHashMap iterators never throw ConcurrentModificationException, so a proceed
        // whose callbacks add or remove registry entries does not break this loop. Each proceed
        // locks only its own instance.
        Iterator<Map.Entry<String, SingleCall>> it = Registry.instances.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, SingleCall> en = it.next();
            en.getValue().proceed();
        }
    }

    /**
     * 重置条件
     *
     * @param newChain
     */
    private synchronized void resetState(boolean newChain) {
        // With newChain false, both lists are kept and only the awaited condition is forgotten.
        // The next proceed then starts again from the head of the queue without the FORBIDDEN
        // check.
        if (newChain) {
            chain.getConditions().clear();
            chain.getCallbacks().clear();
        }
        chain.setCurrentCondition(null);
    }


    public static void clearAll() {
        Registry.instances.clear();
    }

    /**
     * Matches by identity and removes at most the first entry holding caller, so an instance
     * registered under two ids keeps its other entry.
     */
    public static void remove(SingleCall caller) {
        Iterator<Map.Entry<String, SingleCall>> it = Registry.instances.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, SingleCall> en = it.next();
            if (en.getValue() == caller) {
                it.remove();
                break;
            }
        }
    }

    /**
     * 获取默认实例
     *
     * @return
     */
    public static synchronized SingleCall getDefault() {
        // The default instance is built without a FragmentManager, so no page lifecycle removes
        // it. It stays until remove or clearAll.
        if (Registry.instances.containsKey(DEFAULT_ID)) {
            return Registry.instances.get(DEFAULT_ID);
        } else {
            SingleCall caller = new SingleCall(null);
            Registry.instances.put(DEFAULT_ID, caller);
            return caller;
        }
    }

    /**
     * 获取或者创建新的
     *
     * @param fm 非空时监听页面生命周期
     * @param id
     * @return
     */
    public static synchronized SingleCall getOrCreate(@Nullable FragmentManager fm, @NonNull String id) {
        // fm only matters when the id is new. An existing instance is returned unchanged and keeps
        // whatever lifecycle binding it was created with.
        if (Registry.instances.containsKey(id)) {
            return Registry.instances.get(id);
        } else {
            SingleCall caller = new SingleCall(fm);
            Registry.instances.put(id, caller);
            return caller;
        }
    }

    /**
     * 获取实例
     *
     * @param id id
     * @return call
     */
    public static synchronized SingleCall getById(@NonNull String id) {
        return getOrCreate(null, id);
    }

    /**
     * 全局唯一 按id保存实例
     */
    private static class Registry {
        /**
         * Shared by every SingleCall and every thread. Ids are compared with String.equals.
         */
        private static ConcurrentHashMap<String, SingleCall> instances = new ConcurrentHashMap<>();
    }

    public enum CallbackType {
        SUCCESS,
        FAILURE,
        FORBIDDEN //禁止提交
    }

    /**
     * 添加完成时需要的回调
     *
     * @param callback
     * @return
     */
    public synchronized SingleCall addCallback(int position, Callback callback) {
        // Because refresh is true, adding a callback this way first discards every condition and
        // callback already in the chain. Add callbacks before conditions, or use
        // addCallbackAndReset with false.
        return addCallbackAndReset(position, callback, true);
    }

    public synchronized SingleCall addCallbackAndReset(int position, Callback callback, boolean refresh) {
        resetState(refresh);
        chain.addCallback(position, callback);
        return this;
    }

    public synchronized SingleCall addCallbackFirst(Callback callback) {
        return addCallback(0, callback);
    }

    /**
     * 按位置插入条件，已满足的条件不添加
     *
     * @param position
     * @param condition
     * @return
     */
    public synchronized SingleCall addConditionAt(int position, Condition condition) {
        // isSatisfied is evaluated once, here. A condition already met at add time is never stored
        // or performed, even if it later stops being met.
        if(condition.isSatisfied())return this;
        chain.addCondition(position, condition);
        return this;
    }

    public synchronized SingleCall appendCondition(Condition condition) {
        if(condition.isSatisfied())return this;
        chain.appendCondition(condition);
        return this;
    }

    /**
     * 清空条件和回调
     */
    public synchronized void reset() {
        resetState(true);
    }

    /**
     * 继续  当前节点存在，且满足  或者可以从零进行 才进行
     */
    public synchronized CallbackType proceed() {
        // A non-null current condition is the one last performed, and it was already polled out of
        // the queue. While it stays unsatisfied, proceed returns FORBIDDEN without performing it
        // again.
        if (chain.getCurrentCondition() != null) {
            //禁止提交，即当前节点不满足，只有满足了才进行一下步，
            if (!chain.getCurrentCondition().isSatisfied()) {
                return CallbackType.FORBIDDEN;
            }
        }
        //删除满足的
        chain.removeSatisfied();
        //是否全部完成
        if (chain.getConditions().size() == 0 && chain.getCallbacks().size() > 0) {
            // Example: conditions [A, B] with callback C. The first proceed polls and performs A
            // and returns FAILURE. Once A holds, proceed polls B and returns FAILURE. Once B
            // holds, the queue is empty, so C runs, both lists are emptied and SUCCESS is
            // returned.
            chain.fireCallbacks();
            reset();
            return CallbackType.SUCCESS;
        } else {
            //取队头节点
            Condition curCondition = chain.getConditions().poll();
            //保存当前节点
            chain.setCurrentCondition(curCondition);
            //执行当前条件，弹toast还是跳转之类
            if (curCondition != null) {
                curCondition.perform();
            }
            // With neither conditions nor callbacks, poll yields null, nothing is performed, and
            // FAILURE is still returned.
            return CallbackType.FAILURE;
        }

    }

}
