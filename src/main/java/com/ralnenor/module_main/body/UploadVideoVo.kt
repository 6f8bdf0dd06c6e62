package com.ralnenor.module_main.body

/**
 * 申请视频上传凭证的请求体
 */
class UploadVideoVo
