// Stand-in for BRVAH's generated DataBinderMapperImpl (missing from 3.0.14): a mapper with no layouts.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/** The library has no binding layouts: a merged mapper with nothing added maps none. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
