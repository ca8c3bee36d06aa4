package com.valtaza.common.res;

/**
 * Mapper of the maker's common resource library. It ships colours, strings and drawables but no
 * binding layouts, so it answers like the adapters library's mapper: every lookup falls through
 * to the other mappers.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
