/*
 * Declares an empty class with no fields, members or behavior.
 */
package com.example.module_home.mvp.ui.entity

class All
