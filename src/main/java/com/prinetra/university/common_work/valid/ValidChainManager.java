/*
 * A process-wide manager that runs a ValidChain across pages. start performs the chain's first
 * unsatisfied condition and keeps the chain on a stack. advance, reached through
 * ValidChain.proceedStack, moves to the next condition once the current one is satisfied. Unlike
 * SingleCall, the current condition is peeked, so it stays in the queue until advance removes it.
 */
package com.prinetra.university.common_work.valid;

import java.util.Queue;
import java.util.Stack;

//用户链管理者   全局单例  可以跨页面作用
public class ValidChainManager {

    static ValidChainManager instance = new ValidChainManager();

    Stack<ValidChain> chains = new Stack<>();

    public static ValidChainManager getInstance() {
        return instance;
    }

    /**
     * stack层顶移除当前condition
     */
    public void advance() {
        if (chains.size() > 0) {
            ValidChain calls = chains.peek();
            // An unsatisfied current condition is not performed again. Instead, a ValidException
            // naming its class tells the caller it must be passed first.
            if (calls.getCurrentCondition().isSatisfied()) {
                //删除已完成条件
                calls.removeSatisfied();
                Queue<Condition> queue = calls.getConditions();
                //去除当前条件
                queue.remove(calls.getCurrentCondition());
                //是否完成全部条件
                if (queue.size() == 0) {
                    // A finished chain fires its callbacks and is then removed by reference rather
                    // than popped.
                    calls.fireCallbacks();
                    this.chains.remove(calls);
                } else {
                    //继续条件等待
                    Condition cc = calls.getConditions().peek();
                    calls.setCurrentCondition(cc);
                    cc.perform();
                }
            } else {
                throw new ValidException(String.format("you must pass through the %s,and then reCall()", calls.getCurrentCondition().getClass().toString()));
            }
        }
    }

    /**
     * 压入一个责任链
     */
    public void start(ValidChain chain) {
        // Clearing first means that after this call the stack holds at most this chain. A chain
        // with nothing left to satisfy fires its callbacks at once and leaves the stack empty.
        chains.clear();
        //删除已经执行成功的链接
        chain.removeSatisfied();
        //查询该链是否完成
        if (chain.getConditions().size() == 0) {
            chain.fireCallbacks();
            return;
        }
        //保存责任链
        chains.push(chain);
        //取出当前条件
        Condition cc = chain.getConditions().peek();
        //保存
        chain.setCurrentCondition(cc);
        //执行
        cc.perform();
    }

}
