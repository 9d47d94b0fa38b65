package com.caltarix.presentation.myaccount.mapper;

public final class MyAccountViewUiModelMapperKt {

  private static final String idCopyright = "string_copyright";
}
