package com.prinetra.university.component_paper.bean;

/**
 * One entry of VideoActivity's play list; the list is only declared there.
 */
public class VideoPlayList {
}
