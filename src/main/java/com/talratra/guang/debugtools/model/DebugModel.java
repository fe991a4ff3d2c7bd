package com.talratra.guang.debugtools.model;

/**
 * 调试面板里的一项
 */
public class DebugModel {
}
