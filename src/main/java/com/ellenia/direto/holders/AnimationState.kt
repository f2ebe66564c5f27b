package com.ellenia.direto.holders

// whether the order's map marker (OrderStatusAddress) pulses: it does while the courier's position is known
enum class AnimationState {
    Play,
    Stop
}
