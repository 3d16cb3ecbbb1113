package com.welsalia.statistics;

/**
 * Replaces the data-binding mapper of the maker's module com.welsalia.statistics, which the ceju module's mapper
 * collects. The stand-in module has no data-binding layouts of its own, so it maps none, as the
 * base module's stand-in mapper.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
