package com.lanberen.photoeditor2021.act;

import d.b.c.i_2;

// The screen after the splash when "gg" is "rr"; the rest of it is not in this commit.
public class TopAppActivity extends i_2 {
}
