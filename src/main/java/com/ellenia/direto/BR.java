/*
 * Constant ids naming the variables that data-binding layouts bind; 0 stands for all of them.
 */
package com.ellenia.direto;

public class BR {
  public static final int _all = 0;

  public static final int installmentViewModel = 1;

  public static final int model = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}
