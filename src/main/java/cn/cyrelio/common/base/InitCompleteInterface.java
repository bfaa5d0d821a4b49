/*
 * Single no-argument callback, onComplete, with no return value.
 */
package cn.cyrelio.common.base;

public interface InitCompleteInterface {
    public void onComplete();
}
