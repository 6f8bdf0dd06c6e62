package com.ralnenor.module_main.model

/**
 * 阿里云转码任务的提交结果
 */
class AliTranscodeResult
