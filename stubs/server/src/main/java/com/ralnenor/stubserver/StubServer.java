package com.ralnenor.stubserver;
public class StubServer { }
