/*
 * Carries an Android Resources reference in a single final field.
 */
package com.bribetra.dot.face.io;

import android.content.res.Resources;

public class ResourcesHolder {

	public final Resources resources;

	public ResourcesHolder(Resources resources) {
		this.resources = resources;
	}

}
