package com.lanberen.photoeditor2021.act;

import d.b.c.i_2;

// The main screen; the rest of it is not in this commit.
public class MainAct extends i_2 {
}
