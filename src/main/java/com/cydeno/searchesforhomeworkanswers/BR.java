/*
 * Each constant is the number data binding uses to name one bindable property. InnerBrLookup in
 * the app's mapper holds the same numbers with the same names, and convertBrIdToString uses it to
 * turn them back into strings, so both must change together.
 */
package com.cydeno.searchesforhomeworkanswers;

/**
 * Ids of the binding variables, as the data-binding compiler numbers them: _all is 0 and the names
 * follow in alphabetical order. The VIP page and its bindings use the numbers themselves, so the
 * values must not change. Id 23 is a name no file uses any more.
 */
public class BR {
  /**
   * Zero stands for every property at once rather than for a single one.
   */
  public static final int _all = 0;

  public static final int adapterPosition = 1;

  public static final int count = 2;

  public static final int countDown = 3;

  public static final int data = 4;

  public static final int imgRs = 5;

  public static final int indexText = 6;

  public static final int isDeleteMode = 7;

  public static final int isEdit = 8;

  public static final int isLast = 9;

  public static final int isSelectMode = 10;

  public static final int isShowOrigin = 11;

  public static final int isSuccess = 12;

  public static final int itemData = 13;

  public static final int loadMoreState = 14;

  public static final int onClickBack = 15;

  public static final int onClickCancel = 16;

  public static final int onClickClose = 17;

  public static final int onClickConfirm = 18;

  public static final int onClickJump = 19;

  public static final int onClickPay = 20;

  public static final int onClickQq = 21;

  public static final int onClickWechat = 22;

  /**
   * page follows onClickWechat with 24, which leaves 23 without a name here or in InnerBrLookup.
   */
  public static final int page = 24;

  public static final int position = 25;

  public static final int selectChangeLiveData = 26;

  public static final int title = 27;

  public static final int url = 28;

  public static final int viewModel = 29;
}
