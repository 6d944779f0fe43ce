package com.pelvivel.superpower.scan

/** The crop window's size limits, in pixels: the window's smallest size, and the result's smallest and largest. */
class CropImageOptions {
    var minCropWindowWidth = 0f
    var minCropWindowHeight = 0f
    var minCropResultWidth = 0f
    var minCropResultHeight = 0f
    var maxCropResultWidth = Float.MAX_VALUE
    var maxCropResultHeight = Float.MAX_VALUE
}
