// Stand-in for PageSuite configlib's App: the app part of a config (guid, title and theme kept).
package com.pagesuite.configlib.model;

public class App {
    public String accountGuid, title;
    public Theme theme;

    public App(String accountGuid, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t,
            Object u, String title, Object w, Object x, Theme theme, Object z, Object a1, Object b1, Object c1,
            Object d1, Object e1, Object f1, Object g1, Object h1) {
        this.accountGuid = accountGuid;
        this.title = title;
        this.theme = theme;
    }
}
