package com.ralnenor.module_main.body

/**
 * 提交转码任务的请求体
 */
class UploadVideoJobVo
