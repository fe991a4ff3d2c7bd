package com.syvetor.idiom.web;

/**
 * 成语 H5 页面的 JS 接口，由网页 Fragment 按类名创建
 */
public class IdiomWebInterface {
}
