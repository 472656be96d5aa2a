package com.prinetra.university.component_source.listener;

import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;

/**
 * 接收适配器模式变更回调
 */
public interface SourceModeListener {

    /**
     * 当适配器模式变更时回调
     */
    void changeMode(SourceDownloadAdapter.Mode mode);
}
