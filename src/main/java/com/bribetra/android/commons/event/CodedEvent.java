/*
 * Abstract event carrying a code of any type and an optional payload, null when omitted.
 */
package com.bribetra.android.commons.event;

public abstract class CodedEvent<CODE> {

  public final CODE code;

  public final Object payload;

  public CodedEvent(CODE code) {
    this.code = code;
    this.payload = null;
  }

  public CodedEvent(CODE code, Object payload) {
    this.code = code;
    this.payload = payload;
  }

}
