/*
 * Presenter typed to TestResultView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_test_svip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_test_svip.callbacks.TestResultView;

public class NatureTestPresent extends BasePresent<TestResultView> {
}
